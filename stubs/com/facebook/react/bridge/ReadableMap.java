// Stands in for React Native's ReadableMap: options passed from JavaScript.
package com.facebook.react.bridge;

public interface ReadableMap {
   String getString(String name);
}
