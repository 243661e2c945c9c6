/*
 * Stand-in for AndEngine's Entity: position relative to the parent, size, scale, rotation, colour,
 * visibility, z-index, modifiers and children. Nothing is drawn.
 */
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.anddev.andengine.entity.modifier.EntityModifier;

public class Entity implements IEntity {
	private static final Comparator<Entity> Z_INDEX_COMPARATOR = new Comparator<Entity>() {
		@Override
		public int compare(final Entity pA, final Entity pB) {
			return Integer.compare(pA.mZIndex, pB.mZIndex);
		}
	};

	private final float mInitialX;
	private final float mInitialY;
	private float mX;
	private float mY;
	protected float mWidth;
	protected float mHeight;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mScaleCenterX;
	private float mScaleCenterY;
	private float mRotation;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private boolean mVisible = true;
	private int mZIndex;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mInitialX = pX;
		this.mInitialY = pY;
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mScaleCenterX = pWidth / 2;
		this.mScaleCenterY = pHeight / 2;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getWidthScaled() {
		return this.mWidth * this.mScaleX;
	}

	public float getHeightScaled() {
		return this.mHeight * this.mScaleY;
	}

	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public boolean hasParent() {
		return this.mParent != null;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			throw new IllegalStateException("The entity already has a parent.");
		}
		child.mParent = this;
		this.mChildren.add(child);
	}

	public boolean detachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (!this.mChildren.remove(child)) {
			return false;
		}
		child.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public void sortChildren() {
		Collections.sort(this.mChildren, Z_INDEX_COMPARATOR);
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	/** Tests the scaled rectangles of both entities in scene coordinates. */
	public boolean collidesWith(final Entity pOther) {
		// Rotation is kept but ignored here and in contains, getSceneLeft and getSceneTop, so a
		// rotated entity tests as its upright scaled box; AndEngine's collision and contains
		// checks follow the rotated shape.
		return this.getSceneLeft() < pOther.getSceneLeft() + pOther.getWidthScaled()
				&& pOther.getSceneLeft() < this.getSceneLeft() + this.getWidthScaled()
				&& this.getSceneTop() < pOther.getSceneTop() + pOther.getHeightScaled()
				&& pOther.getSceneTop() < this.getSceneTop() + this.getHeightScaled();
	}

	public boolean contains(final float pSceneX, final float pSceneY) {
		return pSceneX >= this.getSceneLeft() && pSceneX <= this.getSceneLeft() + this.getWidthScaled()
				&& pSceneY >= this.getSceneTop() && pSceneY <= this.getSceneTop() + this.getHeightScaled();
	}

	/** The left edge of the scaled rectangle in scene coordinates. */
	public float getSceneLeft() {
		final float parentX = (this.mParent == null) ? 0 : this.mParent.getSceneLeft();
		return parentX + this.mX + this.mScaleCenterX * (1 - this.mScaleX);
	}

	/** The top edge of the scaled rectangle in scene coordinates. */
	public float getSceneTop() {
		final float parentY = (this.mParent == null) ? 0 : this.mParent.getSceneTop();
		return parentY + this.mY + this.mScaleCenterY * (1 - this.mScaleY);
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Returns the entity to its first position, scale, rotation and visibility, restarts its
	 * modifiers and resets its children.
	 */
	public void reset() {
		// Colour is left as set and not returned to white, unlike AndEngine's Entity.reset, which
		// also restores red, green, blue and alpha to 1.
		this.mX = this.mInitialX;
		this.mY = this.mInitialY;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mRotation = 0;
		this.mVisible = true;
		for (final EntityModifier modifier : this.mEntityModifiers) {
			modifier.reset();
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.reset();
		}
	}
}
