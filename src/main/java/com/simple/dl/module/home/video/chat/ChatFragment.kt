package com.simple.dl.module.home.video.chat

import android.os.Bundle
import android.view.View
import com.simple.dl.databinding.FragmentChatBinding
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : BaseVMFragment<FragmentChatBinding, ChatViewModel>() {

    override val mViewModel: ChatViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding.run {
            (this as FragmentChatBinding).setComponent(this@ChatFragment)
            // Lets LiveData-backed bindings update with this fragment's lifecycle.
            lifecycleOwner = this@ChatFragment
        }
    }

    /**
     * Sending is locked behind a rewarded video (action 8).
     */
    fun onClickSend(view: View) {
        ChatFragmentOnClickSend1(this).invoke(view)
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
