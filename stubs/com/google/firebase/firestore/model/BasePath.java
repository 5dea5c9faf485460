// Stand-in for Firebase (not served here): a path of segments.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BasePath {
    public final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    abstract BasePath createPathWithSegments(List<String> segments);

    /** This path with the other one appended. */
    public BasePath append(BasePath other) {
        List<String> joined = new ArrayList<>(this.segments);
        joined.addAll(other.segments);
        return createPathWithSegments(joined);
    }

    /** Number of segments. */
    public int length() {
        return this.segments.size();
    }

    /** Segment at the index. */
    public String getSegment(int index) {
        return this.segments.get(index);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((BasePath) o).segments.equals(this.segments);
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", this.segments);
    }
}
