/*
 * Binds the invoice form layout: a submit button and three text inputs for the call number,
 * company name and tax field. Both inflate methods end in bind, which looks up the four ids in
 * order and throws a NullPointerException naming the first one not found. Callers read the entered
 * text through the public EditText fields and attach a submit handler to the button.
 */
package com.renreren.law.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renreren.law.R;

/**
 * Every public view is final and set only through the private constructor after bind's checks, so
 * all four are non-null once an instance exists.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitInvoice;

  @NonNull
  public final EditText invoiceEdittextCallNumber;

  @NonNull
  public final EditText invoiceEdittextCompanyName;

  @NonNull
  public final EditText invoiceEdittextTaxIssue;

  private ActivityInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitInvoice, @NonNull EditText invoiceEdittextCallNumber,
      @NonNull EditText invoiceEdittextCompanyName, @NonNull EditText invoiceEdittextTaxIssue) {
    this.rootView = rootView;
    this.buttonSubmitInvoice = buttonSubmitInvoice;
    this.invoiceEdittextCallNumber = invoiceEdittextCallNumber;
    this.invoiceEdittextCompanyName = invoiceEdittextCompanyName;
    this.invoiceEdittextTaxIssue = invoiceEdittextTaxIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, which keeps the returned view the layout's
    // root; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight to the throw, leaving id equal to the view that was
    // missing.
    missingId: {
      id = R.id.button_submit_invoice;
      Button buttonSubmitInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitInvoice == null) {
        break missingId;
      }

      // The order fixes which id is reported: a layout missing both the submit button and an input
      // fails on button_submit_invoice, because that lookup runs first.
      id = R.id.invoice_edittext_call_number;
      EditText invoiceEdittextCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEdittextCallNumber == null) {
        break missingId;
      }

      id = R.id.invoice_edittext_company_name;
      EditText invoiceEdittextCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEdittextCompanyName == null) {
        break missingId;
      }

      id = R.id.invoice_edittext_tax_issue;
      EditText invoiceEdittextTaxIssue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEdittextTaxIssue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityInvoiceBinding((LinearLayout) rootView, buttonSubmitInvoice,
          invoiceEdittextCallNumber, invoiceEdittextCompanyName, invoiceEdittextTaxIssue);
    }
    // Example: with only the tax input missing, the first three checks pass and the message names
    // invoice_edittext_tax_issue in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
