/*
 * ViewModel with no fields or methods, so it holds no state.
 */
package com.renreren.law.message;

import androidx.lifecycle.ViewModel;

public class MessageViewModel extends ViewModel {
}
