/*
 * Declares IfcDemoServiceImpl, a class with no fields or methods.
 */
package com.zenronix.ifc.expand.other.impl;

public class IfcDemoServiceImpl {
}
