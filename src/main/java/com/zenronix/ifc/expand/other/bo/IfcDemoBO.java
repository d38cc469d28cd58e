/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.zenronix.ifc.expand.other.bo;

public class IfcDemoBO {
}
