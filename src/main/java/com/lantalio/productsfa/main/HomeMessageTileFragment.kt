/*
 * Fills one card from its arguments, which must be set before the view is created, since
 * requireArguments throws without them.
 */
package com.lantalio.productsfa.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalio.smdms.base.SFAFragment
import com.lantalio.smdms.databinding.FragmentHomeMessageTileBinding
import com.lantalio.smdms.fragmentmanager.ESFAFragTags
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.models.MessageModel
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.DateUtil
import java.util.Locale

/**
 * One message card of the home screen's pager (HomeViewModel.getMessageFragment hands it the
 * message and its position); a tap opens all the messages.
 */
class HomeMessageTileFragment : SFAFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeMessageTileBinding.inflate(inflater, container, false)
        // A missing "position" reads as 0, and the card counts from one, so position 0 shows "1".
        val position = requireArguments().getInt("position")
        val message = requireArguments().getParcelable<MessageModel>("messageModel")
        // Without a message the text views keep the layout's contents, but the page number and the
        // tap handler are still set.
        if (message != null) {
            binding.contentTitle.text = message.msgTitle
            binding.contentDescription.text = Globals.fromHtml(message.messageDetail)
            // The thumbnail is the title's first character in upper case; a null title leaves it
            // null.
            binding.thumbnail.text = message.msgTitle?.take(1)?.uppercase(Locale.ENGLISH)
            // The same timestamp is formatted twice, once as the date and once as the 12-hour
            // time.
            binding.dateValue.text = DateUtil.covertTimeStampIntoData(message.msgDate, "dd-MM-yyyy")
            binding.timeValue.text = DateUtil.covertTimeStampIntoData(message.msgDate, "hh:mm a")
        }
        binding.pageNumber.text = (position + 1).toString()
        binding.idCardContainer.setOnClickListener {
            SFAFragmentManager.newInstance().updateFragment(ESFAFragTags.MESSAGES, true, requireActivity(), null)
        }
        return binding.root
    }
}
