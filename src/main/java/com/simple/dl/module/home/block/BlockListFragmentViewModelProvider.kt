package com.simple.dl.module.home.block

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.jvm.internal.impl.types.typeUtil.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BlockListFragmentViewModelProvider(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) :
    Function0<BlockListViewModel> {
    /**
     * Resolves BlockListViewModel for owner with the given qualifier and parameters. The fragment
     * calls this once through its lazy.
     */
    override operator fun invoke(): BlockListViewModel {
        return getViewModel(
            owner, BlockListViewModel::class,
            qualifier,
            parameters
        )
    }
}
