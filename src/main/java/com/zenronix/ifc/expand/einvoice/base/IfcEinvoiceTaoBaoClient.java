/*
 * Keeps the settings for a Taobao open-platform client in static fields and lazily builds one
 * shared DefaultTaobaoClient from them. Spring fills the address, app key, app secret and session
 * key from configuration through private setters on the component, so the component must exist
 * before getInstance is first called. Format, timeouts and signing method can be overridden by
 * setClientProperties, which has effect only before the first getInstance, because the client is
 * then cached and reused. checkResponse turns an unsuccessful platform response into an
 * ApiException.
 */
package com.zenronix.ifc.expand.einvoice.base;

import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class IfcEinvoiceTaoBaoClient{
	
	private static DefaultTaobaoClient taobaoClient = null;
	private static String sessionKey ;//SessionKey
	//保存成静态变量
	@Value("${IFC_EINVOICE_SESSION_KEY}")
	private void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	private static String serverUrl;//服务地址
	@Value("${IFC_EINVOICE_CALL_SERVICE_URL}")
	private void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	private static String appKey;//appKey
	@Value("${IFC_EINVOICE_APP_KEY}")
	private void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	private static String appSecret;//应用密钥
	@Value("${IFC_EINVOICE_APP_SECRET}")
	private void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}
	private static String format = "json";//响应报文格式
	private static int connectTimeout = 15000;//连接超时时间
	private static int readTimeout = 30000;//读取超时时间
	private static String signMethod = "hmac-sha256";//签名加密方式
	
	public static String getSessionKey() {
		return sessionKey;
	}
	
	/**
	 * Blank strings and null numbers keep the current value, for example setClientProperties(null,
	 * 5000, null, "") changes only connectTimeout to 5000.
	 */
	public static void setClientProperties(String format,Integer connectTimeout,Integer readTimeout,String signMethod) {
		if(StringUtils.hasText(format)) {
			IfcEinvoiceTaoBaoClient.format = format;
		}
		
		if(StringUtils.hasText(signMethod)) {
			IfcEinvoiceTaoBaoClient.signMethod = signMethod;
		}
		
		if(null != connectTimeout) {
			IfcEinvoiceTaoBaoClient.connectTimeout = connectTimeout;
		}
		
		if(null != readTimeout) {
			IfcEinvoiceTaoBaoClient.readTimeout = readTimeout;
		}
	}
	
	
	public static DefaultTaobaoClient getInstance() {
        // Built once from the static values at this moment, so later changes to any setting do not
        // reach the cached client.
        if(null == taobaoClient){
        	taobaoClient = new DefaultTaobaoClient(serverUrl, appKey, appSecret,
        			IfcEinvoiceTaoBaoClient.format, 
        			IfcEinvoiceTaoBaoClient.connectTimeout,
        			IfcEinvoiceTaoBaoClient.readTimeout, 
        			IfcEinvoiceTaoBaoClient.signMethod);
        }
        return taobaoClient;
    }

	//平台返回错误响应时, 与调用异常同样处理
	public static void checkResponse(TaobaoResponse rsp) throws ApiException {
		// The error code, message, sub code and sub message are copied into the exception for the
		// caller.
		if(!rsp.isSuccess()) {
			throw new ApiException(rsp.getErrorCode(), rsp.getMsg(), rsp.getSubCode(), rsp.getSubMsg());
		}
	}
	
}
