/*
 * Checks an electronic-invoice creation request, turns it into an Alibaba/Taobao SDK
 * `AlibabaEinvoiceCreatereqRequest`, sends it, and returns the outcome as an
 * `IfcReqCreateEinvoiceRspBO`. `requestToCreateEinvoice` first runs `validateArg`, which checks
 * header fields and then calls `validateItems` for the detail rows. Both checks can change the
 * incoming BO, so they must run before `buildReqParams` copies its fields. Invoice type "red"
 * requires negative totals and "blue" requires positive ones, and totals must add up both within
 * each row and across all rows. Validation failures and SDK `ApiException`s become unsuccessful
 * response objects instead of thrown exceptions.
 */
package com.zenronix.ifc.expand.einvoice.impl;

import com.alibaba.fastjson.JSON;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.request.AlibabaEinvoiceCreatereqRequest;
import com.taobao.api.response.AlibabaEinvoiceCreatereqResponse;
import com.zenronix.ifc.expand.einvoice.IfcReqCreateEinvoiceIntfService;
import com.zenronix.ifc.expand.einvoice.base.IfcEinvoiceTaoBaoClient;
import com.zenronix.ifc.expand.einvoice.bo.IfcEinvoiceItemBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceReqBO;
import com.zenronix.ifc.expand.einvoice.bo.IfcReqCreateEinvoiceRspBO;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceConstants;
import com.zenronix.ifc.expand.einvoice.constants.IfcEinvoiceRspConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring bean looked up by the name given here; its only field is the static logger, so one
 * instance can serve concurrent calls.
 */
@Service("ifcReqCreateEinvoiceService")
public class IfcReqCreateEinvoiceIntfServiceImpl implements IfcReqCreateEinvoiceIntfService {
    private static final Logger LOGGER = LoggerFactory.getLogger(IfcReqCreateEinvoiceIntfServiceImpl.class);

    @Override
    public IfcReqCreateEinvoiceRspBO requestToCreateEinvoice(IfcReqCreateEinvoiceReqBO reqBo) {
        LOGGER.debug("发起开票申请服务入参：{}", JSON.toJSONString(reqBo));
        IfcReqCreateEinvoiceRspBO rspBo = new IfcReqCreateEinvoiceRspBO();
        String validateArgStr;
        // Every numeric field is a string parsed with `new BigDecimal`, which throws
        // `NumberFormatException` on non-numeric text such as "12a"; any such failure in
        // `validateArg` is reported with one generic message.
        try {
            validateArgStr = validateArg(reqBo);
        } catch (NumberFormatException e) {
            validateArgStr = "金额、税额、单价或数量应为数字";
        }
        // `validateArg` returns null when all checks pass, so `hasText` is false and processing
        // continues; the first failing check's message stops the call here.
        if (StringUtils.hasText(validateArgStr)) {
            rspBo.setIsSuccess(false);
            // On parameter errors `code`, `subCode` and `respCode` all carry the same
            // parameter-error constant, and all three message fields carry the validation text.
            rspBo.setCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setMsg(validateArgStr);
            rspBo.setSubCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setSubMsg(validateArgStr);
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_PARA_ERROR);
            rspBo.setRespDesc(validateArgStr);
            return rspBo;
        }
        // The client and session key come from the shared helper on every call rather than being
        // held in this service.
        DefaultTaobaoClient client = IfcEinvoiceTaoBaoClient.getInstance();
        String sessionKey = IfcEinvoiceTaoBaoClient.getSessionKey();
        // Built only after validation, so the defaulted `businessType` and the cleared price,
        // quantity and unit of discount rows are what get sent.
        AlibabaEinvoiceCreatereqRequest req = buildReqParams(reqBo);
        LOGGER.debug("组装后调用taobao开票申请服务入参：{}", JSON.toJSONString(req));
        AlibabaEinvoiceCreatereqResponse rsp;
        try {
            rsp = client.execute(req, sessionKey);
            LOGGER.debug("调用taobao开票申请服务响应出参：{}", rsp.getBody());
            // Runs inside the try, so an `ApiException` from `execute` or from this response check
            // takes the same error path.
            IfcEinvoiceTaoBaoClient.checkResponse(rsp);
        } catch (ApiException e) {
            rspBo.setIsSuccess(false);
            rspBo.setCode(e.getErrCode());
            rspBo.setMsg(e.getErrMsg());
            rspBo.setSubCode(e.getSubErrCode());
            rspBo.setSubMsg(e.getSubErrMsg());
            rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_CALL_THIRD_SERVICE_ERROR);
            rspBo.setRespDesc(e.getSubErrMsg());
            return rspBo;
        }

        // Whenever no `ApiException` was raised, `respCode` is set to success, while `isSuccess`
        // and `requestId` are copied from the platform response as returned.
        rspBo.setIsSuccess(rsp.getIsSuccess());
        rspBo.setRequestId(rsp.getRequestId());

        rspBo.setRespCode(IfcEinvoiceRspConstants.RSP_CODE_SUCCESS);
        rspBo.setRespDesc(IfcEinvoiceRspConstants.RSP_DESC_SUCCESS);
        return rspBo;
    }

    /**
     * Plain field-by-field copy with no conversion; amounts stay as the validated strings.
     */
    private AlibabaEinvoiceCreatereqRequest buildReqParams(IfcReqCreateEinvoiceReqBO reqBo) {
        AlibabaEinvoiceCreatereqRequest req = new AlibabaEinvoiceCreatereqRequest();
        req.setApplyId(reqBo.getApplyId());
        req.setBusinessType(reqBo.getBusinessType());
        req.setDistributionTid(reqBo.getDistributionTid());
        req.setErpTid(reqBo.getErpTid());
        req.setInvoiceAmount(reqBo.getInvoiceAmount());
        req.setInvoiceKind(reqBo.getInvoiceKind());
        req.setInvoiceMemo(reqBo.getInvoiceMemo());
        req.setInvoiceTime(reqBo.getInvoiceTime());
        req.setInvoiceType(reqBo.getInvoiceType());
        req.setNormalInvoiceCode(reqBo.getNormalInvoiceCode());
        req.setNormalInvoiceNo(reqBo.getNormalInvoiceNo());
        req.setOutShopName(reqBo.getOutShopName());
        req.setPayeeAddress(reqBo.getPayeeAddress());
        req.setPayeeBankaccount(reqBo.getPayeeBankaccount());
        req.setPayeeChecker(reqBo.getPayeeChecker());
        req.setPayeeName(reqBo.getPayeeName());
        req.setPayeeOperator(reqBo.getPayeeOperator());
        req.setPayeePhone(reqBo.getPayeePhone());
        req.setPayeeReceiver(reqBo.getPayeeReceiver());
        req.setPayeeRegisterNo(reqBo.getPayeeRegisterNo());
        req.setPayerAddress(reqBo.getPayerAddress());
        req.setPayerBankaccount(reqBo.getPayerBankaccount());
        req.setPayerEmail(reqBo.getPayerEmail());
        req.setPayerName(reqBo.getPayerName());
        req.setPayerPhone(reqBo.getPayerPhone());
        req.setPayerRegisterNo(reqBo.getPayerRegisterNo());
        req.setPlatformCode(reqBo.getPlatformCode());
        req.setPlatformTid(reqBo.getPlatformTid());
        req.setRedNoticeNo(reqBo.getRedNoticeNo());
        req.setRequestRole(reqBo.getRequestRole());
        req.setSerialNo(reqBo.getSerialNo());
        req.setSumPrice(reqBo.getSumPrice());
        req.setSumTax(reqBo.getSumTax());
        List<AlibabaEinvoiceCreatereqRequest.InvoiceItem> invoiceItemsList = new ArrayList<>();
        // `validateArg` has already rejected a null or empty item list, so this loop always has at
        // least one row.
        for (IfcEinvoiceItemBO itemBO : reqBo.getInvoiceItems()) {
            AlibabaEinvoiceCreatereqRequest.InvoiceItem invoiceItem = new AlibabaEinvoiceCreatereqRequest.InvoiceItem();
            invoiceItem.setAmount(itemBO.getAmount());
            invoiceItem.setItemName(itemBO.getItemName());
            invoiceItem.setItemNo(itemBO.getItemNo());
            invoiceItem.setPrice(itemBO.getPrice());
            invoiceItem.setQuantity(itemBO.getQuantity());
            invoiceItem.setRowType(itemBO.getRowType());
            invoiceItem.setSpecification(itemBO.getSpecification());
            invoiceItem.setSumPrice(itemBO.getSumPrice());
            invoiceItem.setTax(itemBO.getTax());
            invoiceItem.setTaxRate(itemBO.getTaxRate());
            invoiceItem.setUnit(itemBO.getUnit());
            invoiceItem.setAmount(itemBO.getAmount());
            invoiceItemsList.add(invoiceItem);
        }
        req.setInvoiceItems(invoiceItemsList);
        return req;
    }

    /**
     * 入参校验
     *
     * @param reqBo
     * @return
     */
    private String validateArg(IfcReqCreateEinvoiceReqBO reqBo) {
        // Checks run in a fixed order and stop at the first failure, so a caller sees only one
        // problem per request.
        if (null == reqBo) {
            return "入参对象[reqBo]不能为空";
        }
        if (null == reqBo.getBusinessType()) {
            // Mutates the caller's BO: a missing business type becomes 0 and is later sent in the
            // request.
            reqBo.setBusinessType(0L);
        }
        if (!StringUtils.hasText(reqBo.getPlatformCode())) {
            return "电商平台代码[platformCode]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPlatformTid())) {
            return "电商平台对应的主订单号[platformTid]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getSerialNo())) {
            return "开票流水号[seriaNo]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeAddress())) {
            return "开票方地址[payeeAddress]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getPayeeName())) {
            return "开票方名称[payeeName]不能为空";
        }
        if (!StringUtils.hasText(reqBo.getInvoiceType())) {
            return "发票(开票)类型(blue/red)[invoiceType]不能为空";
        }

        if (!StringUtils.hasText(reqBo.getPayeeRegisterNo())) {
            return "收款方税务登记证号[payeeRegisterNo]不能为空";
        }

        if (!StringUtils.hasText(reqBo.getPayerName())) {
            return "付款方名称[payerName]不能为空";
        }

        if (!StringUtils.hasText(reqBo.getInvoiceAmount())) {
            return "开票金额[invoiceAmount]不能为空";
        }

        // The sign rules apply only to exactly "red" or "blue"; any other non-blank `invoiceType`
        // passes every sign check. Zero is rejected for both types.
        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getInvoiceAmount()).compareTo(BigDecimal.ZERO) >= 0) {
            return "当开红票时，开票金额[invoiceAmount]应小于0";
        }

        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getInvoiceAmount()).compareTo(BigDecimal.ZERO) <= 0) {
            return "当开蓝票时，开票金额[invoiceAmount]应大于0";
        }
        if (!StringUtils.hasText(reqBo.getSumPrice())) {
            return "合计金额[sumPrice]不能为空";
        }

        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumPrice()).compareTo(BigDecimal.ZERO) >= 0) {
            return "当开红票时，合计金额[sumPrice]应小于0";
        }

        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumPrice()).compareTo(BigDecimal.ZERO) <= 0) {
            return "当开蓝票时，合计金额[sumPrice]应大于0";
        }

        if (!StringUtils.hasText(reqBo.getSumTax())) {
            return "合计税额[sumTax]不能为空";
        }

        if ("red".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumTax()).compareTo(BigDecimal.ZERO) >= 0) {
            return "当开红票时，合计税额[sumTax]应小于0";
        }

        if ("blue".equals(reqBo.getInvoiceType()) && new BigDecimal(reqBo.getSumTax()).compareTo(BigDecimal.ZERO) <= 0) {
            return "当开蓝票时，合计税额[sumTax]应大于0";
        }
        // Re-parsed here because every earlier check passed, so these values are non-blank and
        // numeric.
        BigDecimal sumPrice = new BigDecimal(reqBo.getSumPrice());
        BigDecimal sumTax = new BigDecimal(reqBo.getSumTax());
        BigDecimal invoiceAmount = new BigDecimal(reqBo.getInvoiceAmount());
        //发票总金额应该是合计金额和合计税额的和， 可能存在精度差别，所有compareTo()方法返回0，否则不为0
        if (invoiceAmount.compareTo(sumPrice.add(sumTax)) != 0) {
            return "开票金额[invoiceAmount]应等于合计金额[sumPrice]与合计税额[sumTax]之和";
        }
        //电子发票明细大于0条
        if (CollectionUtils.isEmpty(reqBo.getInvoiceItems())) {
            return "电子发票明细[invoiceItems]不能为空";
        } else {
            // The header sums parsed above are passed along so the item totals can be checked
            // against them.
            return validateItems(reqBo.getInvoiceItems(), reqBo.getInvoiceType(), sumPrice, sumTax);
        }
    }

    /**
     * 校验电子发票明细
     *
     * @param invoiceItems     电子发票明细
     * @param invoiceType      发票类型
     * @param invoiceSumPrice  发票总金价
     * @param invoiceSumTax    发票总税
     * @return
     */
    private String validateItems(List<IfcEinvoiceItemBO> invoiceItems, String invoiceType, BigDecimal invoiceSumPrice, BigDecimal invoiceSumTax) {

        // Running sums over every row, discount rows included, compared with the header totals
        // after the loop.
        BigDecimal totalSumPrice = BigDecimal.ZERO;//发票详情项总金价
        BigDecimal totalTax = BigDecimal.ZERO;//发票详情项总税额
        for (IfcEinvoiceItemBO itemBo : invoiceItems) {
            if (!StringUtils.hasText(itemBo.getItemName())) {
                return "发票项目名称[itemName]不能为空";
            }
            if (!StringUtils.hasText(itemBo.getRowType())) {
                return "发票行性质[rowType]不能为空";
            }
            /*折扣行*/
            boolean discountRow = "1".equals(itemBo.getRowType());
            // A `rowType` of "1" marks a discount row; its price, quantity and unit are cleared on
            // the caller's BO, so they are sent as null whatever the caller supplied.
            if (discountRow) {
                itemBo.setPrice(null);
                itemBo.setQuantity(null);
                itemBo.setUnit(null);
                /*非折扣*/
            } else {
                if (!StringUtils.hasText(itemBo.getPrice())) {
                    return "非折扣行的单价[price]不能为空";
                }
                // Only negative prices are rejected, so a zero unit price passes; the price
                // carries no sign even on red invoices.
                if (new BigDecimal(itemBo.getPrice()).compareTo(BigDecimal.ZERO) < 0) {
                    return "单价[price]应为正数";
                }
                if (!StringUtils.hasText(itemBo.getQuantity())) {
                    return "非折扣行的数量[quantity]不能为空";
                }
                // Quantity carries the invoice's sign: a red row needs, for example, -2 and a blue
                // row needs 2, and zero fails both.
                if ("red".equals(invoiceType) && new BigDecimal(itemBo.getQuantity()).compareTo(BigDecimal.ZERO) >= 0) {
                    return "当开红票时，数量[quantity]应小于0";
                }
                if ("blue".equals(invoiceType) && new BigDecimal(itemBo.getQuantity()).compareTo(BigDecimal.ZERO) <= 0) {
                    return "当开蓝票时，数量[quantity]应大于0";
                }
                if (!StringUtils.hasText(itemBo.getUnit())) {
                    return "非折扣行的单位[unit]不能为空";
                }
            }
            if (!StringUtils.hasText(itemBo.getSumPrice())) {
                return "总价[sumPrice]不能为空";
            }
            // Discount rows skip the sign checks on `sumPrice`, `tax` and `amount`, so they may be
            // negative on a blue invoice. They still must be present, numeric and add up.
            if (!discountRow && "red".equals(invoiceType) && new BigDecimal(itemBo.getSumPrice()).compareTo(BigDecimal.ZERO) >= 0) {
                return "当开红票时，总价[sumPrice]应小于0";
            }
            if (!discountRow && "blue".equals(invoiceType) && new BigDecimal(itemBo.getSumPrice()).compareTo(BigDecimal.ZERO) <= 0) {
                return "当开蓝票时，总价[sumPrice]应大于0";
            }
            if (!StringUtils.hasText(itemBo.getTax())) {
                return "税额[tax]不能为空";
            }
            if (!discountRow && "red".equals(invoiceType) && new BigDecimal(itemBo.getTax()).compareTo(BigDecimal.ZERO) >= 0) {
                return "当开红票时，税额[tax]应小于0";
            }
            if (!discountRow && "blue".equals(invoiceType) && new BigDecimal(itemBo.getTax()).compareTo(BigDecimal.ZERO) <= 0) {
                return "当开蓝票时，税额[tax]应大于0";
            }
            if (!StringUtils.hasText(itemBo.getAmount())) {
                return "价税合计[amount]不能为空";
            }
            if (!discountRow && "red".equals(invoiceType) && new BigDecimal(itemBo.getAmount()).compareTo(BigDecimal.ZERO) >= 0) {
                return "当开红票时，价税合计[amount]应小于0";
            }
            if (!discountRow && "blue".equals(invoiceType) && new BigDecimal(itemBo.getAmount()).compareTo(BigDecimal.ZERO) <= 0) {
                return "当开蓝票时，价税合计[amount]应大于0";
            }
            BigDecimal sumPrice = new BigDecimal(itemBo.getSumPrice());
            BigDecimal tax = new BigDecimal(itemBo.getTax());
            BigDecimal amount = new BigDecimal(itemBo.getAmount());
            //每个发票详情项的总金额合计 ，应该是总价和税额的之和，compreTo方法相等为0，说明相等，否则判断为false
            if (amount.compareTo(sumPrice.add(tax)) != 0) {
                return "明细项目[" + itemBo.getItemName() + "]的价税合计[amount]应等于总价[sumPrice]与税额[tax]之和";
            }
            if (!StringUtils.hasText(itemBo.getTaxRate())) {
                return "税率[taxRate]不能为空";
            }
            // Lookup of the raw string with `contains`, not a numeric comparison, so a rate must
            // be spelled exactly as the entries in `TAX_RATE_COL`.
            if (!IfcEinvoiceConstants.TAX_RATE_COL.contains(itemBo.getTaxRate())) {
                return "税率[taxRate]只能为0或0.03或0.04或0.06或0.11或0.13或0.17";
            }
            //累计发票详情项的总金价和总税额
            totalSumPrice = totalSumPrice.add(new BigDecimal(itemBo.getSumPrice()));
            totalTax = totalTax.add(new BigDecimal(itemBo.getTax()));
            //对象的compareTo方法相等为0，不相等为-1或为1。
        }

        // Runs only after every row has passed; a mismatch in price is reported before a mismatch
        // in tax.
        if (totalSumPrice.compareTo(invoiceSumPrice) != 0) {
            return "开票合计金额与明细行所有金额加起来要一致";
        }
        if (totalTax.compareTo(invoiceSumTax) != 0) {
            return "开票合计税额与明细行所有税额加起来要一致";
        }
        // Null means every check passed, which `requestToCreateEinvoice` reads as "no error text".
        return null;
    }
}
