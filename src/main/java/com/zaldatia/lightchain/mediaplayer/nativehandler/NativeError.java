/*
 * Creates an Error whose message appends the thread id and whose trace, set during construction,
 * is the static natSt frames followed by the Java frames minus the top one.
 */
package com.zaldatia.lightchain.mediaplayer.nativehandler;

import androidx.annotation.NonNull;

public class NativeError extends Error {
	private static final long serialVersionUID = 1L;
	public static StackTraceElement[] natSt = {};
	public NativeError(String exceptionMessage, int threadId){
		super(exceptionMessage + " in thread " + threadId);
	}

	/**
	 * Override this method to insert native stack trace into Java stack trace
	 */

	@NonNull
	@Override
	public Throwable fillInStackTrace() {
		super.fillInStackTrace();
		StackTraceElement[] jSt = this.getStackTrace();
		StackTraceElement[] natSt = NativeError.natSt;
		// One slot fewer because jSt[0] is dropped: 2 native frames plus 5 Java frames give 6.
		StackTraceElement[] merged = new StackTraceElement[jSt.length + natSt.length - 1];
		int pos = 0;
		for(int i = 0; i < natSt.length; i++){
			merged[pos++] = natSt[i];
		}
		for(int i = 1; i < jSt.length; i++){
			merged[pos++] = jSt[i];
		}
		setStackTrace(merged);
		return this;
	}
}
