/*
 * Screen where the user edits a bill declaration's title and content, previews it and saves it
 * after confirmation. When the view is created, it registers LiveData observers and then asks the
 * view model to load the stored declaration, whose title and content fill the two text fields.
 * Submitting validates the current text through the view model. An error shows a snackbar, while
 * success opens a confirmation dialog whose listener deletes the stored declaration and inserts
 * the new one, then reports the insert result in a green or red snackbar. Preview shows the
 * unsaved text in a separate dialog.
 */
package com.lantalio.smdms.main.masters.declarationcontent.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.lantalio.smdms.R
import com.lantalio.smdms.base.BaseFragment
import com.lantalio.smdms.databinding.DialogBillDeclarationPreviewBinding
import com.lantalio.smdms.databinding.FragmentDeclarationContentBinding
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.masters.declarationcontent.DeclarationValidationResult
import com.lantalio.smdms.main.masters.declarationcontent.viewmodel.BillingDeclarationViewModel
import com.lantalio.smdms.util.NotifyUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BillingDeclarationFragment : Hilt_BillingDeclarationFragment() {

    companion object {
        fun newInstance() = BillingDeclarationFragment()
    }

    lateinit var binding: FragmentDeclarationContentBinding

    val viewModel: BillingDeclarationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Clearing drops any items already in the menu, so the main menu is not added on top of
        // them.
        menu.clear()
        menuInflater.inflate(R.menu.menu_main, menu)
        menu.findItem(R.id.action_login).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent container. The binding is only usable after this
        // runs, and every later method reads it.
        binding = FragmentDeclarationContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (getSFAFragmentActivity() as MainActivity).hideBottomNevigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the load request so the loaded title and content reach
        // the text fields.
        setUpObserver()
        onClicks()

        viewModel.getBillDeclaration()
    }

    private fun onClicks() {
        binding.btnSubmit.setOnClickListener {
            when (val validationResult = viewModel.validateDeclaration(
                binding.etDeclarationTitle.text.toString(),
                binding.etDeclarationContent.text.toString()
            )) {
                is DeclarationValidationResult.ERROR -> {
                    NotifyUtil.showSnackBar(activity,
                        binding.mainConstraintLayout, validationResult.errorMsg, Snackbar.LENGTH_LONG)
                }

                is DeclarationValidationResult.SUCCESS -> {
                    NotifyUtil.showDialog(activity, getString(R.string.confirm),
                        getString(R.string.dialog_title_bill_declaration_confirmation),
                        object : NotifyUtil.NotifyListener {
                            override fun onCancelClicked() {
                                // The delete runs before the insert so that only the newly entered
                                // declaration remains for these codes. The whole save happens in
                                // onCancelClicked, while onOkClicked does nothing.
                                viewModel.deleteBillDeclarationByDistrCode()

                                // The text is read from the fields again here instead of reusing
                                // the strings passed to validation.
                                val isInserted = viewModel.insertBillDeclaration(
                                    binding.etDeclarationTitle.text.toString(),
                                    binding.etDeclarationContent.text.toString()
                                )

                                // The snackbar only reflects the insert result; the preceding
                                // delete returns nothing, so its outcome is not reported.
                                if (isInserted) {
                                    NotifyUtil.showSnackBarGreen(activity, binding.mainConstraintLayout,
                                        getString(R.string.declaration_updated_successfully), Snackbar.LENGTH_LONG)
                                } else {
                                    NotifyUtil.showSnackBar(activity, binding.mainConstraintLayout,
                                        getString(R.string.snack_bar_error_declaration), Snackbar.LENGTH_LONG)
                                }
                            }

                            override fun onOkClicked() {

                            }

                        }, getString(R.string.dialog_no), getString(R.string.yes))
                }
            }
        }

        binding.btnPreview.setOnClickListener {
            showBillDeclarationPreviewDialog(
                binding.etDeclarationTitle.text.toString(),
                binding.etDeclarationContent.text.toString())
        }
    }

    private fun setUpObserver() {
        // Each emission replaces whatever the user has typed in the field.
        viewModel.declarationTitle.observe(viewLifecycleOwner, Observer {
            binding.etDeclarationTitle.setText(it)
        })

        viewModel.declarationContent.observe(viewLifecycleOwner, Observer {
            binding.etDeclarationContent.setText(it)
        })
    }

    private fun showBillDeclarationPreviewDialog(declarationTitle: String, declarationContent: String) {
        // A new dialog is built on every preview click, and no reference to it is kept outside
        // this method.
        val previewDialog = Dialog(requireActivity(), R.style.ThemeDialogCustom)
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogBillDeclarationPreviewBinding.inflate(LayoutInflater.from(context))
        previewDialog.setContentView(dialogBinding.root)

        // For the title "Terms" and the content "No returns", the preview reads "Terms: No
        // returns".
        dialogBinding.tvDeclarationPreview.text = "$declarationTitle: $declarationContent"

        // Dismissing is the dialog's only action; nothing is saved from the preview.
        dialogBinding.btnPreviewOk.setOnClickListener {
            previewDialog.dismiss()
        }
        previewDialog.show()
    }

}
