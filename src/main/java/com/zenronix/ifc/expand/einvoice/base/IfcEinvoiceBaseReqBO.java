/*
 * Empty serializable base for e-invoice requests; subclasses call super.toString(), so their text
 * starts with IfcEinvoiceBaseReqBO{}.
 */
package com.zenronix.ifc.expand.einvoice.base;

import java.io.Serializable;

/**
 * 电子发票请求BO基类
 */
public class IfcEinvoiceBaseReqBO implements Serializable {

    private static final long serialVersionUID = -2479510722860178306L;

    @Override
    public String toString() {
        return "IfcEinvoiceBaseReqBO{}";
    }
}
