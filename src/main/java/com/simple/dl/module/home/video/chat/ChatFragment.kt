package com.simple.dl.module.home.video.chat

import android.os.Bundle
import android.view.View
import com.simple.dl.databinding.FragmentChatBinding
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : BaseVMFragment() {

    private val viewModel: ChatViewModel by viewModel()

    override fun getMViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.run {
            (this as FragmentChatBinding).setComponent(this@ChatFragment)
            // Lets LiveData-backed bindings update with this fragment's lifecycle.
            lifecycleOwner = this@ChatFragment
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Uses the class name as the stats page name.
     */
    override fun getStatName(): String = javaClass.simpleName

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
