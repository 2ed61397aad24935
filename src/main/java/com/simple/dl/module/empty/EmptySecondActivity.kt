package com.simple.dl.module.empty

/**
 * A separate activity class that reuses EmptyActivity's launch-home-and-finish behaviour
 * unchanged.
 */
class EmptySecondActivity : EmptyActivity(){

}
