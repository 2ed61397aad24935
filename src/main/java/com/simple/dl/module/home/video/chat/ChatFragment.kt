/*
 * Shows a chat screen whose send button is locked. onClickSend logs a stat event and opens a
 * dialog with the user's coin count, and that dialog's watch-ad button hands control to
 * ChatFragmentOnClickSend1.
 */
package com.simple.dl.module.home.video.chat

import android.os.Bundle
import android.view.View
import com.baidu.mobstat.StatService
import com.simple.dl.databinding.FragmentChatBinding
import com.simple.dl.module.splash.CommonDialog
import com.simple.dl.utils.SpHelper
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : BaseVMFragment<FragmentChatBinding, ChatViewModel>() {

    override val mViewModel: ChatViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds this fragment as the layout's click component and as its lifecycle owner, so bound
        // observables follow the fragment.
        mViewBinding.run {
            (this as FragmentChatBinding).setComponent(this@ChatFragment)
            lifecycleOwner = this@ChatFragment
        }
    }

    /**
     * Sending is locked: the dialog's button runs ChatFragmentOnClickSend1, a rewarded video with
     * action 8.
     */
    fun onClickSend(view: View) {
        StatService.onEvent(requireContext(), "click", "发送私密对话", 1, null)
        // Shown through childFragmentManager, so the dialog belongs to this fragment and is tagged
        // by its class name.
        CommonDialog("拥有100金币才能私密对话", "你当前拥有${SpHelper.oCoin.get()}金币，观看视频可获得一次私密对话机会",
            "取消", "观看广告", mClickCallback = ChatFragmentOnClickSend1(this), showCancelBtn = true)
            .show(childFragmentManager.beginTransaction(), CommonDialog::class.java.simpleName)
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun getStatName(): String = javaClass.simpleName

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
