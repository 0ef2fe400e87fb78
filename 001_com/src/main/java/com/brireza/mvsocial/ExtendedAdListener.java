/*
 * Declares no members of its own and only inherits AdCallbackBase.
 */
package com.brireza.mvsocial;

public interface ExtendedAdListener extends AdCallbackBase {

}
