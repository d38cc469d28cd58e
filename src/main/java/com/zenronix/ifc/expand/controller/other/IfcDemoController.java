/*
 * Empty class with no annotations, so it exposes no endpoints.
 */
package com.zenronix.ifc.expand.controller.other;

public class IfcDemoController {

}
