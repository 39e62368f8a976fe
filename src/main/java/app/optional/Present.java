/*
 * An Optional that holds a reference: isPresent is always true and get returns the reference.
 * Equality, hash and toString all come from the reference, which must be non-null for equals and
 * hashCode.
 */
package app.optional;

/**
 * Implementation of {@link Optional} containing a reference.
 */
public final class Present extends Optional {

  public final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final Object get() {
    return reference;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Present) {
      Present other = (Present) object;
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, a reference that hashes to 5 gives 1502476577.
    return 1502476572 + reference.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + reference + ")";
  }
}
