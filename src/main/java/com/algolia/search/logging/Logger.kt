package com.algolia.search.logging

public fun interface Logger {

    public fun a(message: String)

    public companion object a_2 {

        /** Creates a logger that prints each message to standard output. */
        public fun c(): Logger {
            // Each message is printed with an "HttpClient: " prefix.
            return Logger { println("HttpClient: $it") }
        }
    }
}
