/*
 * Function object that returns null for every input, whatever its type.
 */
package com.obmelor.hook.activity

internal object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
