/*
 * Empty ViewModel subclass with no state and no methods.
 */
package com.renreren.law.shop;

import androidx.lifecycle.ViewModel;

public class ShopViewModel extends ViewModel {
}
