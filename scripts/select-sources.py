#!/usr/bin/env python3
"""Copies the sources that are in the build into one tree for kotlinc and javac.
usage: select-sources.py TOP OUT [CLASSES]
  TOP/src/main/java and each TOP/stubs/*/ (a stand-in library's sources), less the files that
  TOP/build/excluded-sources.txt names: one path per line, relative to TOP, shell patterns allowed
  (* stays within a folder, ** crosses folders), # starts a comment. The list only shrinks.
OUT is emptied first, and CLASSES (the compilers' output) too, so that nothing of a file put on the
list or deleted is left behind.
"""
import fnmatch, os, re, shutil, sys

top, out = sys.argv[1], sys.argv[2]

def pattern(p):
    rx = re.escape(p).replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]')
    return re.compile(rx + r'$')

patterns = []
listing = os.path.join(top, 'build', 'excluded-sources.txt')
if os.path.exists(listing):
    for line in open(listing, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(pattern(line))

roots = [os.path.join(top, 'src', 'main', 'java')]
stubs = os.path.join(top, 'stubs')
if os.path.isdir(stubs):
    roots += sorted(os.path.join(stubs, d) for d in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, d)))

shutil.rmtree(out, ignore_errors=True)
if len(sys.argv) > 3:
    shutil.rmtree(sys.argv[3], ignore_errors=True)
taken = left = 0
for root in roots:
    for d, _, files in os.walk(root):
        for f in files:
            if not (f.endswith('.java') or f.endswith('.kt')):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, top)
            if any(p.match(rel) for p in patterns):
                left += 1
                continue
            dst = os.path.join(out, os.path.relpath(src, root))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            taken += 1
print(f'select-sources: {taken} files in the build, {left} on build/excluded-sources.txt')
