/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package dagger.hilt.processor.internal.aliasof.codegen;

public class _com_briratro_redbull_di_OZChangeActivityScoped {
}
