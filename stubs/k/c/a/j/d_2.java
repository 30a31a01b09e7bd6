// Stand-in for greenDAO's IdentityScopeType under its obfuscated name (mapped to the real one by name).
package k.c.a.j;

/**
 * Only Session here; greenDAO's IdentityScopeType also has None.
 */
public enum d_2 {
    Session
}
