package com.simple.dl.module.home

import com.simple.dl.data.bean.CategoryInfo

/**
 * A callback for reacting to a chosen CategoryInfo entry.
 */
interface OnCategoryClickListener {
    fun onCategoryClick(categoryInfo: CategoryInfo)

}
