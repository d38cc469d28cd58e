/*
 * Checks a request to reverse (冲红) an electronic invoice, copies its fields into an Alibaba
 * einvoice red-create request, and sends it through the shared Taobao client with its session key.
 * The outcome is mapped onto a response object. A parameter failure or an ApiException returns
 * early with isSuccess false and the error details. On the normal path the response carries only
 * the platform's success flag and request id.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceRedCreatereqRequest;
import com.taobao.api.response.AlibabaEinvoiceRedCreatereqResponse;
import com.zenronix.ifc.expand.einvoice.IfcReqCreateRedEinvoiceIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateRedEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateRedEinvoiceRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 发票冲红服务实现
 */
@Service("ifcReqCreateRedEinvoiceService")
public class IfcReqCreateRedEinvoiceIntfServiceImpl implements IfcReqCreateRedEinvoiceIntfService {
	private static final Logger LOGGER = LoggerFactory.getLogger(IfcReqCreateRedEinvoiceIntfServiceImpl.class);

	@Override
	public IfcReqCreateRedEinvoiceRspBO requestToCreateRedEinvoice(IfcReqCreateRedEinvoiceReqBO reqBo) {
		LOGGER.debug("发起发票冲红服务入参：{}", JSON.toJSONString(reqBo));
		IfcReqCreateRedEinvoiceRspBO rspBo = new IfcReqCreateRedEinvoiceRspBO();

		// validateArg returns null when every check passes, so any text means failure. The same
		// message fills msg, subMsg and respDesc, so a caller reading any of them sees the reason.
		String validateArgStr = validateArg(reqBo);
		if(StringUtils.hasText(validateArgStr)) {
			rspBo.setIsSuccess(false);
			rspBo.setCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
			rspBo.setSubCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
			rspBo.setMsg(validateArgStr);
			rspBo.setSubMsg(validateArgStr);
			rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
			rspBo.setRespDesc(validateArgStr);
			return rspBo;
		}

		// The client and session key come from static accessors on IfcEinvoiceTaoBaoClient rather
		// than from this bean.
		DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
		String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();

		AlibabaEinvoiceRedCreatereqRequest req = buildReqParams(reqBo);
		LOGGER.debug("组装后调用taobao发票冲红服务入参：{}", JSON.toJSONString(req));
		AlibabaEinvoiceRedCreatereqResponse rsp = null;
		try {
			rsp = client.execute(req, sessionKey);
			// Any ApiException thrown by execute or by checkResponse lands in the catch below. No
			// other exception type is caught here.
			IfcEinvoiceTaoBaoClient.checkResponse(rsp);
		} catch (ApiException e) {
			rspBo.setIsSuccess(false);
			rspBo.setCode(e.getErrCode());
			rspBo.setSubCode(e.getSubErrCode());
			rspBo.setMsg(e.getErrMsg());
			rspBo.setSubMsg(e.getSubErrMsg());
			// respCode marks the failure as a third-party call error, while code and subCode keep
			// the platform's own error codes.
			rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
			rspBo.setRespDesc(e.getSubErrMsg());
			return rspBo;
		}

		// On this path only isSuccess and requestId are copied, so code, msg and respCode stay
		// unset.
		rspBo.setIsSuccess(rsp.getIsSuccess());
		rspBo.setRequestId(rsp.getRequestId());

		return rspBo;
	}
	/**
	 * 组装请求报文参数
	 */
	private AlibabaEinvoiceRedCreatereqRequest buildReqParams(IfcReqCreateRedEinvoiceReqBO reqBo)
	{
		// Only these five fields are copied. validateArg does not check blueSerialNo, invoiceCode
		// or invoiceNo, so they may be blank when sent.
		AlibabaEinvoiceRedCreatereqRequest req = new AlibabaEinvoiceRedCreatereqRequest();
		req.setBlueSerialNo(reqBo.getBlueSerialNo());
		req.setInvoiceCode(reqBo.getInvoiceCode());
		req.setInvoiceNo(reqBo.getInvoiceNo());
		req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
		req.setRedSerialNo(reqBo.getRedSerialNo());

		return req;
	}

	/**
	 * Checks run in order and the first failure wins: a null request, then a blank
	 * payeeRegisterNo, then a blank redSerialNo. hasText counts a whitespace-only string as blank.
	 */
	private String validateArg(IfcReqCreateRedEinvoiceReqBO reqBo) {
		if(null == reqBo) return "入参对象[reqBo]不能为空";
		if(!StringUtils.hasText(reqBo.getPayeeRegisterNo())) return "销售方税号[payeeRegisterNo]不能为空";
		if(!StringUtils.hasText(reqBo.getRedSerialNo())) return "红票流水号[redSerialNo]不能为空";

		return null;
	}
}
