/*
 * The page states; BaseVMFragment handles ERROR apart from the rest.
 */
package com.peldevia.base.arch

enum class PageStateType {
    LOADING, ERROR, EMPTY, NORMAL, COMPLETE
}
