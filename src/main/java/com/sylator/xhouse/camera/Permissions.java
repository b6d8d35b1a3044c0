/*
 * Three possible outcomes of a permission lookup: granted, denied, or not found.
 */
package com.sylator.xhouse.camera;

enum Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND,
}
