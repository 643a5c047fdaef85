/*
 * Declares no attribute identifiers; its only member is a public no-argument constructor.
 */
package org.ralvoto.clock;

public final class R$attr {

    public R$attr() {
    }
}
