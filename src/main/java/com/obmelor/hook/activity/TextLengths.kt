// Masked numbers: each field holds wanted xor the constant its caller applies.
package com.obmelor.hook.activity

/**
 * Holds -657 (0xFFFFFD6F); the caller's xor with 0xFFFFFD6D turns it back into 2.
 */
object TextLengths {
    // wanted = 2: the description slice of SortButtonIcon's encodedText, offset 17 to the array's end (19).
    val encodedDescriptionLength = 2 xor 0xfffffd6d.toInt()
}
