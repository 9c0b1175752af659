/*
 * Declares an empty class with no fields or methods.
 */
package util;

public class DateValidate {
}
