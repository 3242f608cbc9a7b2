#!/usr/bin/env python3
"""Writes res/layout/<name>.xml from a view-binding or data-binding class: the root class the binding declares
(a View root inflated into a parent is a <merge>), each child id (named by the holder field the binding reads) with
the view class the binding casts it to, includes, and for a data-binding layout the root tag "layout/<name>_0".

usage: python3 scripts/layout-from-binding.py [--force] [--name LAYOUT] Binding.java ...
       python3 scripts/layout-from-binding.py [--force] --all
A binding's layout name comes from --name, from the class (inflate(Holder.layout, ...)) or, for --all, from the
DataBinderMapperImpl that maps "layout/<name>_0" to it. An existing layout is left alone unless --force.
For a data-binding class pass the ...BindingImpl (it holds the id -> slot table).
"""
import os, re, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, RES = os.path.join(TOP, 'src/main/java'), os.path.join(TOP, 'src/main/res/layout')
FRAMEWORK_VIEW = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}
ABSTRACT = {'android.view.ViewGroup': 'FrameLayout', 'android.widget.CompoundButton': 'CheckBox',
            'android.widget.AbsListView': 'ListView', 'android.widget.AdapterView': 'ListView'}
ONE_CHILD = re.compile(r'(ScrollView|SwipeRefreshLayout|RefreshLayout|DrawerLayout|CardView)$')
FILLS = re.compile(r'(RecyclerView|ViewPager2?|WebView|RefreshLayout|StatusView|FrameLayout|CoordinatorLayout|ScrollView)$')


def source(path):
    t = open(path, encoding='utf-8').read()
    t = re.sub(r'/\*.*?\*/|//[^\n]*', ' ', t, flags=re.S)
    return t, re.search(r'package\s+([\w.]+)', t).group(1), dict(
        (m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'import\s+([\w.]+)\s*;', t))


def resolve(name, pkg, imports):
    name = re.sub(r'<.*', '', name)
    if '.' in name and name[0].islower():
        return name
    if name in imports:
        return imports[name]
    if os.path.exists(os.path.join(SRC, pkg.replace('.', '/'), name + '.java')) or \
            os.path.exists(os.path.join(SRC, pkg.replace('.', '/'), name + '.kt')):
        return pkg + '.' + name
    return ('android.view.' if name in FRAMEWORK_VIEW else 'android.widget.') + name


def class_file(fqn):
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, fqn.replace('.', '/') + ext)
        if os.path.exists(p):
            return p


def layout_named(t):
    m = re.search(r'inflater\s*\.\s*inflate\s*\(\s*[\w.]*?(\w+)\s*,', t) or \
        re.search(r'inflateInternal\s*\(\s*inflater\s*,\s*[\w.]*?(\w+)\s*,', t) or \
        re.search(r'\bbind\s*\(\s*\w+\s*,\s*\w+\s*,\s*[\w.]*?(\w+)\s*\)', t)
    return m.group(1) if m else None


def parse(path):
    """-> dict(root, merge, children=[(id, fqn, include)], name, tags)"""
    t, pkg, imports = source(path)
    res = lambda n: resolve(n, pkg, imports)
    b = dict(name=layout_named(t), children=[], merge=False, tags={})
    if 'mapBindings' in t:  # data binding: slots from the id table, classes from the casts
        slots = {int(m.group(2)): m.group(1) for m in re.finditer(r'\.put\s*\(\s*[\w.]*?(\w+)\s*,\s*(\d+)\s*\)', t)}
        casts = {int(m.group(2)): m.group(1) for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\s*\[\s*(\d+)\s*\]', t)}
        b['root'] = res(casts.get(0, 'View'))
        inc = re.search(r'setIncludes\s*\(\s*(\d+)\s*,\s*new String\[\]\s*\{\s*"(\w+)"\s*\}\s*,\s*new int\[\]\s*\{\s*(\d+)', t)
        for slot, cls in sorted(casts.items()):
            if slot == 0 or (inc and slot == int(inc.group(3))):
                continue
            parent = inc and slot == int(inc.group(1))
            b['children'].append((slots.get(slot), res(cls), (inc.group(2), None) if parent else None))
            if slot not in slots:
                b['tags'][len(b['children']) - 1] = 'binding_%d' % slot
        b['db'] = True
        return b
    m = re.search(r'\bbind\s*\(\s*@NonNull\s+View\s+(\w+)\s*\)|\bbind\s*\(\s*View\s+(\w+)\s*\)', t)
    body = t[m.end():] if m else t
    m = re.search(r'public\s+(?:@NonNull\s+)?([\w.]+)\s+getRoot\s*\(', t)
    b['root'] = res(m.group(1) if m else 'View')
    b['merge'] = b['root'] == 'android.view.View' and bool(
        re.search(r'inflate\s*\(\s*@NonNull\s+LayoutInflater\s+\w+\s*,\s*@NonNull\s+ViewGroup\s+\w+\s*\)', t) or
        re.search(r'inflater\s*\.\s*inflate\s*\([^;]*,\s*\w+\s*\)\s*;\s*return\s+bind\s*\(\s*parent', t))
    cur, views = None, {}
    for st in re.split(r'[;{}]', body):
        st = ' '.join(st.split())
        m = re.search(r'\bid\s*=\s*[\w.]*?(\w+)$', st)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r'(?:final )?([\w.<>]+) (\w+) = (?:\(\s*([\w.]+)\s*\) ?)?(?:ViewBindings\s*\.\s*(?:<\w+>)?findChildViewById|\w+\s*\.\s*findViewById)\s*\(\s*(?:\w+\s*,\s*)?([\w.]+)\s*\)', st)
        if m:
            vid = cur if m.group(4) == 'id' else m.group(4).split('.')[-1]
            views[m.group(2)] = len(b['children'])
            b['children'].append((vid, res(m.group(3) or m.group(1)), None))
            continue
        m = re.match(r'(?:final )?(\w+) \w+ = (\w+)\s*\.\s*bind\s*\(\s*(\w+)\s*\)', st)
        if m and m.group(3) in views:
            i = views[m.group(3)]
            b['children'][i] = (b['children'][i][0], b['children'][i][1], (None, res(m.group(2))))
    return b


def tag(fqn):
    fqn = ABSTRACT.get(fqn, fqn)
    if fqn.startswith(('android.widget.', 'android.view.', 'android.webkit.')) and fqn.count('.') == 2:
        return fqn.split('.')[-1]
    return fqn


def xml(b, name, depth=0, seen=()):
    """The layout text; an included binding with no layout of its own is written inline."""
    ns = ' xmlns:android="http://schemas.android.com/apk/res/android"' if depth == 0 else ''
    ind = '    ' * depth
    item = re.search(r'item|adapter|header|footer|view_|dialog|popup', name or '')
    size = 'android:layout_width="match_parent" android:layout_height="%s"' % ('wrap_content' if item else 'match_parent')
    rt = tag(b['root'])
    root_tag = ' android:tag="layout/%s_0"' % name if b.get('db') and depth == 0 else ''
    if b['merge'] and depth == 0:
        head, tail, inner = '<merge%s>\n' % ns, '</merge>\n', 1
    else:
        orient = ' android:orientation="vertical"' if rt == 'LinearLayout' else ''
        head, tail, inner = '%s<%s%s %s%s%s>\n' % (ind, rt, ns, size, orient, root_tag), '%s</%s>\n' % (ind, rt), depth + 1
    lines, wrap = [], not b['merge'] and rt != 'LinearLayout' and len(b['children']) > (0 if ONE_CHILD.search(rt) else 1)
    if wrap:
        lines.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="%s" '
                     'android:orientation="vertical">\n' % ('    ' * inner, 'wrap_content' if ONE_CHILD.search(rt) else 'match_parent'))
        inner += 1
    pad = '    ' * inner
    for i, (vid, cls, inc) in enumerate(b['children']):
        idattr = ' android:id="@+id/%s"' % vid if vid else ''
        tg = ' android:tag="%s"' % b['tags'][i] if i in b.get('tags', {}) else ''
        fill = FILLS.search(cls) and not item and not ONE_CHILD.search(rt)
        csize = 'android:layout_width="match_parent" android:layout_height="%s"%s' % (
            ('0dp', ' android:layout_weight="1"') if fill and (wrap or rt == 'LinearLayout') else ('wrap_content', ''))
        if inc and inc[0]:  # a data-binding include inside this view
            lines.append('%s<%s%s%s %s>\n%s    <include layout="@layout/%s" android:layout_width="match_parent" '
                         'android:layout_height="wrap_content"/>\n%s</%s>\n' % (pad, tag(cls), idattr, tg, csize, pad, inc[0], pad, tag(cls)))
        elif inc and inc[1]:
            sub_file = class_file(inc[1])
            sub = parse(sub_file) if sub_file and inc[1] not in seen else None
            if sub and sub['name'] and not sub['merge'] and 'extends ViewDataBinding' in open(sub_file).read():
                impl = [f for f in os.listdir(os.path.dirname(sub_file)) if f.endswith('.java') and re.search(
                    r'extends\s+' + inc[1].split('.')[-1] + r'\b', open(os.path.join(os.path.dirname(sub_file), f)).read())]
                if impl:  # the included data-binding layout, written first so that the include finds it
                    write(os.path.join(os.path.dirname(sub_file), impl[0]), sub['name'], False)
            if sub and sub['name'] and not sub['merge'] and os.path.exists(os.path.join(RES, sub['name'] + '.xml')):
                lines.append('%s<include%s layout="@layout/%s" %s/>\n' % (pad, idattr, sub['name'], csize))
            elif sub:
                sub['root'] = cls if sub['merge'] else sub['root']
                sub['merge'] = False
                body = xml(sub, None, inner, seen + (inc[1],)).split('\n', 1)
                lines.append(body[0].replace('<' + tag(sub['root']), '<' + tag(sub['root']) + idattr, 1) + '\n' + body[1])
            else:
                lines.append('%s<%s%s %s/>\n' % (pad, tag(cls), idattr, csize))
        else:
            lines.append('%s<%s%s%s %s/>\n' % (pad, tag(cls), idattr, tg, csize))
    if wrap:
        lines.append('    ' * (inner - 1) + '</LinearLayout>\n')
    return ('<?xml version="1.0" encoding="utf-8"?>\n' if depth == 0 else '') + head + ''.join(lines) + tail


def mapped():
    """layout name -> Impl file, from every DataBinderMapperImpl"""
    out = {}
    for root, _, files in os.walk(SRC):
        if 'DataBinderMapperImpl.java' in files:
            t, pkg, imports = source(os.path.join(root, 'DataBinderMapperImpl.java'))
            for m in re.finditer(r'"layout/(\w+)_0"\s*\.equals\s*\(\s*tag\s*\)\s*\)\s*\{?\s*return\s+new\s+(\w+)\s*\(', t):
                f = class_file(resolve(m.group(2), pkg, imports))
                if f:
                    out[m.group(1)] = f
    return out


def write(path, name, force):
    b = parse(path)
    name = name or b['name']
    if not name:
        print('no layout name for', path, file=sys.stderr)
        return
    out = os.path.join(RES, name + '.xml')
    if os.path.exists(out) and not force:
        return
    os.makedirs(RES, exist_ok=True)
    open(out, 'w', encoding='utf-8').write(xml(b, name))
    print(out)


if __name__ == '__main__':
    args = sys.argv[1:]
    force = '--force' in args
    args = [a for a in args if a != '--force']
    if args[:1] == ['--all']:
        for name, f in sorted(mapped().items()):
            write(f, name, force)
        for root, _, files in os.walk(SRC):
            for f in files:
                p = os.path.join(root, f)
                if f.endswith('.java') and 'implements ViewBinding' in open(p, encoding='utf-8').read():
                    if layout_named(source(p)[0]):
                        write(p, None, force)
    else:
        name = args[args.index('--name') + 1] if '--name' in args else None
        for p in [a for a in args if a.endswith('.java')]:
            write(p, name, force)
