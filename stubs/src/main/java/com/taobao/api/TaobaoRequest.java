package com.taobao.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Taobao TOP SDK's request base: the API method name, the parameters
 * under their wire names, and the class its answer is read into.
 */
public abstract class TaobaoRequest<T extends TaobaoResponse> {
    private final String apiMethodName;
    private final Class<T> responseClass;
    private final Map<String, Object> textParams = new LinkedHashMap<>();

    protected TaobaoRequest(String apiMethodName, Class<T> responseClass) {
        this.apiMethodName = apiMethodName;
        this.responseClass = responseClass;
    }

    public String getApiMethodName() { return apiMethodName; }
    public Class<T> getResponseClass() { return responseClass; }
    public Map<String, Object> getTextParams() { return textParams; }

    protected void put(String name, Object value) { textParams.put(name, value); }
}
