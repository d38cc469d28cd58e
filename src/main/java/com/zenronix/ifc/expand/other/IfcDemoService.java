/*
 * Empty marker interface; implementing it requires no methods.
 */
package com.zenronix.ifc.expand.other;

public interface IfcDemoService {
}
