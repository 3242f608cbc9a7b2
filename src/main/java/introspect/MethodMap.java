package introspect;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MethodMap implements Iterable<AnnotatedMethod> {
    public Map<MethodKey, AnnotatedMethod> methods;

    public MethodMap() {
    }

    public MethodMap(Map<MethodKey, AnnotatedMethod> methods) {
        this.methods = methods;
    }

    public AnnotatedMethod find(String name, Class<?>[] paramTypes) {
        return methods == null
                ? null
                : methods.get(new MethodKey(name, paramTypes));
    }

    @Override
    public Iterator<AnnotatedMethod> iterator() {
        return methods == null
                ? Collections.<AnnotatedMethod>emptyIterator()
                : methods.values().iterator();
    }
}
