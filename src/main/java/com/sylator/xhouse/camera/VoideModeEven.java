/*
 * Carries one public int, voidemodel, assigned by the constructor.
 */
package com.sylator.xhouse.camera;

public class VoideModeEven {
	public VoideModeEven(int voidemodel){
		this.voidemodel=voidemodel;
	}
	public int voidemodel;

}
