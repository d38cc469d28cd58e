/*
 * Response codes and descriptions: "0" is the success code returned by the third party, while the
 * four-digit codes mark this service's own results as success, business failure, request message
 * error, no data found, or third-party call error.
 */
package com.zenronix.ifc.expand.einvoice.constants;

public class IfcEinvoiceRspConstants {
	
	//第三方响应成功码
	public static final String RSP_THIRD_CODE_SUCCESS = "0";
	//成功
	public static final String RSP_CODE_SUCCESS = "0000";
	public static final String RSP_DESC_SUCCESS = "成功";
	//业务处理失败
	public static final String RSP_CODE_FAILUR = "8888";
	public static final String RSP_DESC_FAILUR = "失败";
	//请求报文处理失败
	public static final String RSP_CODE_PARA_ERROR = "7777";    		
	//调用第三方服务，查无数据
	public static final String RSP_CODE_CALL_THIRD_SERVICE_QRY_DATA_NULL = "0001";    		
	//调用第三方服务异常
	public static final String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "0002";    		

}
