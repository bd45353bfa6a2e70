package app.summary

import source.ValueSource

abstract class TopicsSummary {

    companion object {
        @JvmStatic
        fun describe(registry: DefinitionRegistry): String {
            return ValueSource.instance.create().toString()
        }

    }

}
