/*
 * Contract for a type that supplies a list of Component instances.
 */
package com.brireza.mvsocial;

import java.util.List;

public interface ComponentRegistrar {

  List<Component<?>> getComponents();
}
