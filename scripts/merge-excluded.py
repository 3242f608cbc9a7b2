#!/usr/bin/env python3
"""git merge driver for build/excluded-sources.txt, whose lines only go away as files come into the build.
A line stays where both sides still hold it; a line that one side added stays too.
Set up once per clone:  git config merge.excluded.driver "python3 scripts/merge-excluded.py %O %A %B"
"""
import sys
base, ours, theirs = ([l.rstrip('\n') for l in open(p, encoding='utf-8')] for p in sys.argv[1:4])
b, t = set(base), set(theirs)
kept = [l for l in ours if (l in t) or (l not in b)]
kept += [l for l in theirs if l not in b and l not in set(kept)]
open(sys.argv[2], 'w', encoding='utf-8').write(''.join(l + '\n' for l in kept))
