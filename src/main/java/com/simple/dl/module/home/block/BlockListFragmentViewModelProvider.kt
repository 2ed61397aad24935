/*
 * Supplies the BlockListViewModel for a lazy delegate. Each invoke asks Koin for the view model
 * scoped to owner's ViewModelStore and passes on the optional qualifier and parameters.
 */
package com.simple.dl.module.home.block

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BlockListFragmentViewModelProvider(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) :
    Function0<BlockListViewModel> {
    override operator fun invoke(): BlockListViewModel {
        return owner.getViewModel(
            qualifier, BlockListViewModel::class,
            parameters
        )
    }
}
