/*
 * Supplies the Explore screen's fixed keyword list; it injects nothing and keeps no state.
 */
package com.example.testapp.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each call builds a new read-only list in the same order.
 */
@HiltViewModel
class ExploreIdealViewModel @Inject constructor() : ViewModel() {

    /**
     * Keywords offered on the Explore screen; a tap puts one into the search field, where it fills
     * "<style> photo of Anime <keyword> for drawing".
     */
    fun getDataSuggestion(): List<String> = listOf(
        "Cat",
        "Dog",
        "Girl",
        "Boy",
        "Dragon",
        "Fox",
        "Rabbit",
        "Flower",
        "Princess",
        "Warrior",
        "Ninja",
        "Unicorn",
        "Castle",
        "Car"
    )
}
