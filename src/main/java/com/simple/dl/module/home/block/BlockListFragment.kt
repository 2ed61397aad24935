/*
 * Fragment that shows the home block list with load-more paging and no toolbar or back icon. Its
 * view model is fetched lazily from Koin through BlockListFragmentViewModelProvider, and its
 * adapter is a BlockAdapter wired back to this fragment. Once the view exists, it sets the
 * binding's lifecycle owner and asks the view model to fetch data. Item clicks are logged and then
 * handed to onBlockClickHandler.
 */
package com.simple.dl.module.home.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.simple.dl.data.bean.block.BaseBlock
import com.simple.dl.databinding.FragmentBlockListBinding
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import timber.log.Timber

class BlockListFragment : BaseListFragment<FragmentBlockListBinding, BlockListViewModel, BaseBlock<*>>() {

    override val mViewModel: BlockListViewModel
        get() = this.mViewModelLazy.value

    /**
     * Created without locking on first read; mViewModel and onFragmentCreated share this one
     * instance.
     */
    private val mViewModelLazy = lazy(LazyThreadSafetyMode.NONE, BlockListFragmentViewModelProvider(this, null, null))

    override fun isNeedBackIcon(): Boolean = false

    override fun isSupportToolbar(): Boolean = false

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.MORE

    override val mAdapter: CommonAdapter<BaseBlock<*>> by lazy { BlockAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initView(inflater, container)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mViewBinding.setLifecycleOwner(this)

        this.mViewModelLazy.value.onFetchData()
    }

    override fun onItemClick(view: View, t: BaseBlock<*>, position: Int) {
        Timber.d("onItemClick() called with: view = [$view], t = [$t], position = [$position]")

        onBlockClickHandler(this, view, t)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
