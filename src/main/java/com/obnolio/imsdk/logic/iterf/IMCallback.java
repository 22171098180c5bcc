/*
 * Empty marker type that the other SDK callback interfaces extend.
 */
package com.obnolio.imsdk.logic.iterf;

public interface IMCallback {
	
}
