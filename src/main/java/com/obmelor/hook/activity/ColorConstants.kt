// Guard and masked length: fixed values chosen so that the skip and FAB-collapse branches run and the print/parse branches never run.
package com.obmelor.hook.activity

/**
 * Stateless: value is computed once, when the object is initialized.
 */
object ColorConstants {
    // wanted = 47: the message slice of HomeScreenEffect's encodedMessage, offset 0 to the array's end.
    val value = 47 xor -291

    /**
     * Returns 1 on every call, which passes the > 0 test in FabMenuDismissAction.collapseMenu.
     */
    fun sentinel(): Int = 1

    /** Stand-in for a hidden-string decoder: returns the given string unchanged (see shared/DESIGN.md). */
    fun decode(value: String): String = value
}
