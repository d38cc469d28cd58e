/*
 * Holds the tax rate values as decimal strings in a list that throws UnsupportedOperationException
 * on any attempt to change it.
 */
package com.zenronix.ifc.expand.einvoice.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IfcEinvoiceConstants {

	//税率取值范围
	public static final List<String> TAX_RATE_COL = Collections.unmodifiableList(
			Arrays.asList("0", "0.03", "0.04", "0.06", "0.11", "0.13", "0.17"));

}
