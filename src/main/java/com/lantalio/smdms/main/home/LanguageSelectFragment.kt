/*
 * Lets the user pick an app language from a two-column grid, starting with the entry whose code
 * matches the saved "SELECTED_LANGUAGE" value. onViewCreated loads preferences and then calls
 * initOnCreate. initOnCreate builds the models from two parallel string arrays and wires the grid
 * taps and the Continue button. A local position index is shared by those click handlers: taps
 * update it, and Continue applies it through LocaleHelper. What happens next depends on the host:
 * MainActivity opens the settings fragment, while LoginActivity stores a flag and recreates
 * itself.
 */
package com.lantalio.smdms.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lantalio.smdms.R
import com.lantalio.smdms.base.SFAFragment
import com.lantalio.smdms.databinding.FragmentLanguageSelectBinding
import com.lantalio.smdms.databinding.MultiLanguageItemBinding
import com.lantalio.smdms.fragmentmanager.ESFAFragTags
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.login.ui.LoginActivity
import com.lantalio.smdms.support.LocaleHelper
import com.lantalio.smdms.util.GenericRecyclerAdapter
import com.lantalio.smdms.util.LoggerUtil
import com.lantalio.smdms.util.SFASharedPref

class LanguageSelectFragment : SFAFragment() {
    private var _binding: FragmentLanguageSelectBinding? = null
    private var preferences: SFASharedPref? = null

    /**
     * The fragment manager shows the requested screen; a failure is only logged, and the user
     * stays on this screen.
     */
    private fun callSettings(fragTags: ESFAFragTags) {
        if (!SFAFragmentManager.newInstance().updateFragment(
                fragTags,
                true,
                sfaFragmentActivity
            )
        )
            LoggerUtil.printErrorLog(
                "Language Select",
                "Error in creating fragment"
            )

    }


    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared; access outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Replaces any existing items with menu_main and hides the login action.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_login).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initOnCreate(){
        // Index i of lang_dropdown is a display name and the same index of lang_sort_dropdown is
        // its code, so langSort must be at least as long as languageArray.
        val languageArray = resources.getStringArray(R.array.lang_dropdown)
        val langSort = resources.getStringArray(R.array.lang_sort_dropdown)
        val languageList: ArrayList<LanguageModel> = ArrayList<LanguageModel>()

        // Stays 0 when nothing is saved or nothing matches, so Continue without a tap applies
        // index 0.
        var position:Int = 0
        val selectedLanguage = preferences?.readString("SELECTED_LANGUAGE")
        // The saved value must be non-null here, otherwise this line throws.
        if (selectedLanguage!!.isNotEmpty()) {
            for (index in langSort.indices) {
                if (selectedLanguage == langSort[index]) {
                    position=index
                    break
                }
            }
        }

        languageArray.forEachIndexed { index, s ->
            val languageModel = LanguageModel()
            languageModel.let { item->
                item.languageFullName = s
                item.langaugeSortName = langSort[index]
                // Only the entry whose code equals the saved value starts highlighted. If none
                // match, no tile is highlighted even though position is 0.
                item.isSelected = langSort[index] == selectedLanguage
            }
            languageList.add(languageModel)
        }

        val languageAdapter = GenericRecyclerAdapter<LanguageModel>()
        languageAdapter.setListOfItems(languageList)
        languageAdapter.setExpressionViewHolderBinding { eachItem, viewBinding ->
            val multiLanguageItemBinding = viewBinding as MultiLanguageItemBinding

            multiLanguageItemBinding.textView.text = eachItem.languageFullName

            // Both view states follow the model flag, so each rebind reflects the current choice.
            multiLanguageItemBinding.rvTextView.isSelected = eachItem.isSelected == true

            multiLanguageItemBinding.rvTextView.isPressed = eachItem.isSelected == true

            multiLanguageItemBinding.rvTextView.setOnClickListener {
                // Data-class equality finds the tapped model, and the loop below marks only the
                // model equal to it as selected before the list is handed back to the adapter.
                position = languageList.indexOf(eachItem)
                languageList.forEach {item->
                    item.isSelected = item == eachItem
                }
                languageAdapter.setListOfItems(languageList)
            }
        }

        languageAdapter.setExpressionOnCreateViewHolder { viewGroup ->
            MultiLanguageItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        }

        // Two columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context,2)
        binding.recyclerView.adapter = languageAdapter

        binding.continueButton.setOnClickListener {
            // The chosen index is turned into a language code by LocaleHelper.getLanguageCode and
            // applied to the activity before any navigation.
            LocaleHelper.setLocale(activity, LocaleHelper.getLanguageCode(position))
            // Any other host activity only gets the locale change.
            when (requireActivity()) {
                is MainActivity -> {
                    callSettings(ESFAFragTags.SETTINGS)
                }
                is LoginActivity -> {
                    // The flag is saved before recreate rebuilds the login activity under the new
                    // locale.
                    preferences?.writeBoolean("pref_language_screen_called", true)
                    requireActivity().recreate()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {

        // Bottom navigation is hidden whenever this screen resumes inside MainActivity.
        if (sfaFragmentActivity is MainActivity) {
            (sfaFragmentActivity as MainActivity).hideBottomNevigation()
        }
        super.onResume()
    }

    override fun onStop() {
        if (sfaFragmentActivity is MainActivity) {
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before initOnCreate, which reads the saved language from it.
        preferences =  SFASharedPref.getOurInstance()
        if (sfaFragmentActivity is MainActivity)
            // The options menu is enabled only when hosted by MainActivity.
            setHasOptionsMenu(true)

        initOnCreate()

    }
}
