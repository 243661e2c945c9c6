/*
 * Stand-in for AndEngine's IEntity: what a scene or entity can hold as a child. Every Entity is
 * one.
 */
package org.anddev.andengine.entity;

public interface IEntity {
}
