/*
 * Stand-in for OpenFeint's delegate: what the application hands to OpenFeint on start.
 */
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
