package com.gallavio.core.ui.widget
