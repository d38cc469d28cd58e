/*
 * Builds a sample blue-invoice creation request with one line item and prints it as JSON. It then
 * calls the creation service directly and prints the JSON of the response it gets back.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.internal.util.StringUtils;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceRspBO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Test {

	public static void main(String[] args) throws IOException {
	}

	private static void testReqCreateEinvoice() {
		// The service is created with new rather than taken from the Spring container, so no
		// Spring wiring is applied to it.
		IfcReqCreateEinvoiceIntfServiceImpl reqCreateEinvoiceService = new IfcReqCreateEinvoiceIntfServiceImpl();

		IfcReqCreateEinvoiceReqBO req = new IfcReqCreateEinvoiceReqBO();
		req.setBusinessType(0L);
		req.setErpTid("123456789");
		req.setPlatformCode("TM");
		req.setPlatformTid("123412341234");
		req.setSerialNo("20141234123412341");
		req.setPayeeAddress("山东省青岛市");
		req.setPayeeBankaccount("92523123213412341234");
		req.setPayeeName("演示卖家");
		req.setPayerRegisterNo("2015020123123");
		req.setPayeeOperator("小张");

		// The figures agree with each other: the sum price of 1000.00 plus the sum tax of 170.00
		// gives 1170.00, which also equals the line item's amount.
		req.setInvoiceAmount("1170.00");

		List<IfcEinvoiceItemBO> list = new ArrayList<IfcEinvoiceItemBO>();
		IfcEinvoiceItemBO obj = new IfcEinvoiceItemBO();
		// The item is added before its setters run. This still works because the list holds the
		// same object that the setters below fill in.
		list.add(obj);
		obj.setItemName("电视机");
		obj.setItemNo("123456");
		obj.setPrice("100.00");
		obj.setQuantity("10");
		obj.setRowType("0");
		obj.setSpecification("X100");
		// The sum price is 10 units × 100.00 = 1000.00, and the tax below is 1000.00 × 0.17 =
		// 170.00.
		obj.setSumPrice("1000.00");
		obj.setTax("170.00");
		obj.setTaxRate("0.17");
		obj.setUnit("台");
		obj.setAmount("1170.00");
		obj.setZeroRateFlag("1");

		req.setInvoiceItems(list);
		req.setInvoiceMemo("电子发票测试");
		// The Taobao utility parses the text into the date value the request's invoiceTime
		// expects.
		req.setInvoiceTime(StringUtils.parseDateTime("2015-05-21 12:00:00"));
		req.setInvoiceType("blue");
		req.setNormalInvoiceCode("111100000000");
		req.setNormalInvoiceNo("00004349");
		req.setPayeeRegisterNo("20150201321123");
		req.setPayerAddress("浙江省杭州市余杭区文一西路xxx号");
		req.setPayerBankaccount("123412341234");
		req.setPayerEmail("tester@mail.example");
		req.setPayerName("张三");
		req.setPayerPhone("13800000000");
		req.setSumPrice("1000.00");
		req.setSumTax("170.00");
		req.setPayeeChecker("小林");
		req.setPayeeReceiver("小张");
		req.setPayeePhone("13800000000");

		req.setApplyId("438fjew823kj9");
		req.setOutShopName("电子发票旗舰店");

		req.setInvoiceKind(0L);
		req.setRedNoticeNo("2830401");
		req.setRequestRole("supplier");

		req.setDistributionTid("359824342322");

		System.out.println(JSON.toJSONString(req));
		// The response is printed whether it reports success or failure.
		IfcReqCreateEinvoiceRspBO rspBO = reqCreateEinvoiceService.requestToCreateEinvoice(req);
		System.out.println(JSON.toJSONString(rspBO));
	}
}
