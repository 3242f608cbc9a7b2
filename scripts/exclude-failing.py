#!/usr/bin/env python3
"""Puts on build/excluded-sources.txt each source file that does not compile, until the build compiles.
usage: python3 scripts/exclude-failing.py [--online] [max_rounds]
To bring files in: take their lines off the list, then run this; what still fails goes back on (sorted),
and the compiler's messages of the last round stay in target/exclude-failing.log.
It runs `mvn -B -o test-compile`; at most three of these run at once on one machine (lock files in /tmp).
"""
import fcntl, os, re, subprocess, sys, time

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = [a for a in sys.argv[1:] if a != '--online']
rounds = int(args[0]) if args else 40
listing = os.path.join(top, 'build', 'excluded-sources.txt')
selected = os.path.join(top, 'app', 'target', 'selected-sources') + '/'
log = os.path.join(top, 'target', 'exclude-failing.log')
roots = ['src/main/java'] + sorted('stubs/' + d for d in os.listdir(os.path.join(top, 'stubs'))
                                   if os.path.isdir(os.path.join(top, 'stubs', d))) if os.path.isdir(os.path.join(top, 'stubs')) else ['src/main/java']


def origin(rel):
    for root in roots:
        if os.path.exists(os.path.join(top, root, rel)):
            return root + '/' + rel
    return None


def slot():
    while True:
        for n in range(3):
            f = open(f'/tmp/calvovan-build-slot-{n}', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


def write(lines):
    header = [l for l in lines if l.startswith('#')]
    body = sorted(set(l for l in lines if l and not l.startswith('#')))
    with open(listing, 'w', encoding='utf-8') as f:
        f.write(''.join(l + '\n' for l in header + body))


os.makedirs(os.path.dirname(log), exist_ok=True)
mvn = ['mvn', '-B', 'test-compile'] if '--online' in sys.argv else ['mvn', '-B', '-o', 'test-compile']
for r in range(rounds):
    lock = slot()
    p = subprocess.run(mvn, cwd=top, capture_output=True, text=True)
    lock.close()
    out = p.stdout + p.stderr
    open(log, 'w', encoding='utf-8').write(out)
    if p.returncode == 0:
        print(f'round {r}: the build compiles')
        sys.exit(0)
    bad = set()
    # Only error lines count: a file named in a warning or a note is not failing.
    errors = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    for m in re.finditer(r'(?:file://)?' + re.escape(selected) + r'([^\s:\[]+\.(?:kt|java))', errors):
        o = origin(m.group(1))
        if o:
            bad.add(o)
    lines = open(listing, encoding='utf-8').read().splitlines()
    new = sorted(bad - set(lines))
    if not new:
        print(f'round {r}: the build fails, but on no source file that could go on the list: see {log}')
        sys.exit(1)
    write(lines + new)
    print(f'round {r}: {len(new)} more on the list: ' + ' '.join(os.path.basename(n) for n in new[:8]) +
          (' ...' if len(new) > 8 else ''), flush=True)
sys.exit(1)
