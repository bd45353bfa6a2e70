/*
 * Contract to start the magic service, toggle its status and report foreground state.
 */
package com.example.magictranslator.interfaces

interface ProvideFunctionalities {
    fun runMagicServcice()
    fun changeMagicStatus()
    fun isAppRunningInForground(): Boolean
}
