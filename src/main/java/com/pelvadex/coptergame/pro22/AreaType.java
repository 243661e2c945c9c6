/*
 * Three area identifiers, with ordinals 0, 1 and 2 in declaration order.
 */
package com.pelvadex.coptergame.pro22;

enum AreaType {
	AREA_ONE, AREA_TWO, AREA_THREE
}
