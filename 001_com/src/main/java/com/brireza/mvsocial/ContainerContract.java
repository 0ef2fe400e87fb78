/*
 * Declares no members of its own and only extends the contract of AdCallbackBase.
 */
package com.brireza.mvsocial;

public interface ContainerContract extends AdCallbackBase {
}
